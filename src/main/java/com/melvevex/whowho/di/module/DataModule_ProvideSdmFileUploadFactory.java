/*
 * Supplies the SdmFileUploader binding by calling DataModule.provideSdmFileUpload and rejecting a
 * null result.
 */
package com.melvevex.whowho.di.module;

import one.adconnection.sdk.internal.Provider;
import one.adconnection.sdk.internal.SdmFileUploader;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSdmFileUploadFactory implements Provider {
  private final DataModule module;

  public DataModule_ProvideSdmFileUploadFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SdmFileUploader get() {
    return provideSdmFileUpload(module);
  }

  public static DataModule_ProvideSdmFileUploadFactory create(DataModule module) {
    return new DataModule_ProvideSdmFileUploadFactory(module);
  }

  public static SdmFileUploader provideSdmFileUpload(DataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Nothing is
    // cached, so every get() calls the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideSdmFileUpload());
  }
}
