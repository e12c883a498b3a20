package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.NewsContents;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The NewsPic data source (NewsPicDataSourceImpl; DataModule provides it under this type). The
 * answer is a flow of the news feed result, which the request fills when it is collected.
 */
public interface ResultMapper {
  public Object getNewsContents(Continuation<? super Flow<? extends DataResult<NewsContents>>> continuation);
}
