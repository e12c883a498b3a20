package one.adconnection.sdk.internal

/**
 * The stored smishing check of each message (TBL_SMISHING_DETECTION_MESSAGE_RESULT);
 * DatabaseDataModule binds SmishingDetectionMessageResultRepositoryImpl.
 */
interface SmishingDetectionMessageResultRepository {
    /** Marks the message's row removed (a soft delete; a later insert revives it). */
    suspend fun deleteResult(messageId: String): Int

    /** Writes the message's row, replacing an older one. */
    suspend fun insertResult(
        messageId: String,
        receiveDate: String,
        userPh: String,
        rowUpdateDate: String,
        typicalResult: String,
        appTitle: String,
        messageContents: String,
        appIconPath: String,
        removed: String,
    )
}
