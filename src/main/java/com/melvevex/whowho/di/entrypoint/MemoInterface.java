package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point that gives the post-call memo overlay (TopVoiceMemoView, which Hilt does not inject)
 * the memo screens' view model, so its memo is saved the way those screens save one.
 */
@EntryPoint
@InstallIn({SingletonComponent.class})
public interface MemoInterface {
    MemoViewModel getMemoViewModel();
}
