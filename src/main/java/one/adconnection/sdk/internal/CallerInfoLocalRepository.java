package one.adconnection.sdk.internal;

import android.content.ContentValues;
import android.database.ContentObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods that end in a CoroutineContinuation return an untyped Object, and callers cast the
 * result.
 */
public interface CallerInfoLocalRepository {
	Object deleteItems(List items, CoroutineContinuation continuation);

	void delete(String key);

	void deleteByKey(String key);

	Object findById(long id, CoroutineContinuation continuation);

	Object findByKey(String key, CoroutineContinuation continuation);

	Object insert(ContentValues values, CoroutineContinuation continuation);

	/**
	 * Releases an observer passed earlier to the query, observe or page methods.
	 */
	void unregisterObserver(ContentObserver observer);

	Object queryWithObserver(
			String selection,
			boolean limit,
			ContentObserver contentObserver,
			CoroutineContinuation continuation
	);

	Object findByKeyAndTime(String key, long time, CoroutineContinuation continuation);

	Object loadAll(CoroutineContinuation continuation);

	DataFlow observeItems(
			ArrayList requests, ContentObserver observer);

	/**
	 * The four page methods share one parameter list: requests, time, count and observer.
	 */
	Object prefetchPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			CoroutineContinuation continuation
	);

	Object refreshPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			CoroutineContinuation continuation
	);

	Object loadNextPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			CoroutineContinuation continuation
	);

	Object loadPreviousPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			CoroutineContinuation continuation
	);
}
