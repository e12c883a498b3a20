package com.zenravo.cleanmobilelib;

import java.util.ArrayList;

/**
 * The browsers the server lists as similar ones to block (flag "Y"), kept for the launch guard
 * after each SimilarBrowserSync.
 */
final class PackageListSink {
  private static volatile ArrayList packages = new ArrayList();

  private PackageListSink() {
  }

  @SuppressWarnings("rawtypes")
  static void setPackages(ArrayList list) {
    packages = list == null ? new ArrayList() : list;
  }

  @SuppressWarnings("rawtypes")
  static ArrayList getPackages() {
    return packages;
  }
}
