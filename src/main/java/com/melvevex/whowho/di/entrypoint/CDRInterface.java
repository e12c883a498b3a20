package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.domains.CollectCDRUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/*
ğŸ“‹ Entry Point Interface
íŠ¹ì§•:

@EntryPointì™€ @InstallIn ì–´ë…¸í…Œì´ì…˜ ë¶™ì„
ì¸í„°í˜ì´ìŠ¤ í˜•íƒœ
Hiltì´ ìë™ìœ¼ë¡œ êµ¬í˜„ì²´ ìƒì„±
Java/Kotlin ëª¨ë‘ì—ì„œ ì‚¬ìš© ê°€ëŠ¥
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface CDRInterface {
    /**
     * The accessor name must stay as spelled, because callers bind to it.
     */
    CollectCDRUseCase collectCDRUserCase();
}
