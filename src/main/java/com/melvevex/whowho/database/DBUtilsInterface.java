/*
 * Lets code that is not constructor-injected fetch DBUtils from Hilt's singleton component through
 * getDBUtils.
 */
package com.melvevex.whowho.database;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface DBUtilsInterface {
    DBUtils getDBUtils();
}
