package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.domains.HasIncomingCallLogUseCase;
import com.melvevex.whowho.layer.domains.database.deleterecents.GetDeleteRecentsUseCase;
import com.melvevex.whowho.manager.LineInfoManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.CallServiceHelper;
import one.adconnection.sdk.internal.CallerInfoLocalRepository;
import one.adconnection.sdk.internal.ContactDataUseCase;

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
public interface CallLogInterface {
    ContactDataUseCase getContactDataUseCase();
    /**
     * The method name says call data, but the return type is CallServiceHelper.
     */
    CallServiceHelper getCallDataUseCase() ;
    LineInfoManager getLineManager() ;
    HasIncomingCallLogUseCase getHasIncomingCallLogUseCase() ;
    /** The phone's recent calls, which PhoneHistoryService syncs for its bound clients. */
    CallerInfoLocalRepository getCallerInfoLocalRepository();
    /** The rows the user deleted from the recent list, which the list leaves out. */
    GetDeleteRecentsUseCase getDeleteRecentsUseCase();
}
