/*
 * A mutable banner width and height with a fluid-width flag, where toString gives text such as
 * "320x50" and leaves the flag out.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GfpBannerAdSize implements Serializable {
	public int width;
	public int height;
	public boolean fluidWidth;

	/**
	 * Defaults fluidWidth to false.
	 */
	public GfpBannerAdSize(int width, int height) {
		this(width, height, false);
	}

	public GfpBannerAdSize(int width, int height, boolean fluidWidth) {
		this.width = width;
		this.height = height;
		this.fluidWidth = fluidWidth;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isFluidWidth() {
		return fluidWidth;
	}

	public void setFluidWidth(boolean fluidWidth) {
		this.fluidWidth = fluidWidth;
	}

	@NonNull
	@Override
	public String toString() {
		return width + "x" + height;
	}
}
