/*
 * Hilt entry point that hands the singleton component's NetworkHelper to code Hilt does not
 * inject.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.util.NetworkHelper;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface NetworkHelperInterface {
    NetworkHelper getNetworkHelper();
}
