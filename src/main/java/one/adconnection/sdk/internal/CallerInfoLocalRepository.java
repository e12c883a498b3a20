/*
 * Contract for local storage of caller information: lookups by id, key or key plus time, inserts
 * from ContentValues, deletes, and paged queries that take a ContentObserver. Methods with a
 * trailing Continuation are Kotlin suspend functions, so from Java each returns either its result
 * or the coroutine suspension marker; delete, deleteByKey and unregisterObserver are plain calls
 * without one.
 */
package one.adconnection.sdk.internal;

import android.content.ContentValues;
import android.database.ContentObserver;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface CallerInfoLocalRepository {
	Object deleteItems(List items, Continuation continuation);

	void delete(String key);

	void deleteByKey(String key);

	Object findById(long id, Continuation continuation);

	Object findByKey(String key, Continuation continuation);

	Object insert(ContentValues values, Continuation continuation);

	void unregisterObserver(ContentObserver observer);

	Object queryWithObserver(
			String selection,
			boolean limit,
			ContentObserver contentObserver,
			Continuation continuation
	);

	Object findByKeyAndTime(String key, long time, Continuation continuation);

	Object loadAll(Continuation continuation);

	/**
	 * Unlike the paging methods this returns a Flow directly instead of suspending.
	 */
	Flow observeItems(
			ArrayList requests, ContentObserver observer);

	Object prefetchPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			Continuation continuation
	);

	Object refreshPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			Continuation continuation
	);

	Object loadNextPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			Continuation continuation
	);

	Object loadPreviousPage(
			ArrayList requests,
			long time,
			int count,
			ContentObserver observer,
			Continuation continuation
	);
}
