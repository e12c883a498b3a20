package one.adconnection.sdk.internal;

/**
 * The hashtag keywords (TBL_HASHTAG_KEYWORD_LIST rows) as a repository. DatabaseDataModule binds this interface to HashtagKeywordListRepositoryImpl; nothing injects it yet (the use
 * cases read HashTagKeywordListDao directly), so it declares no members.
 */
public interface HashtagKeywordListRepository {
}
