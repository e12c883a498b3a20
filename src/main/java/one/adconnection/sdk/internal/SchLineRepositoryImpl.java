/*
 * Serves SchLine data by passing each call straight to the SchLineDao given at construction, with
 * no caching or checks of its own.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.SchLineDao;
import com.melvevex.whowho.database.entities.SchLine;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SchLineRepositoryImpl implements SchLineDataSource {

    private final SchLineDao schLineDao;

    public SchLineRepositoryImpl(SchLineDao schLineDao) {
        this.schLineDao = schLineDao;
    }

    @Override
    public Object insert(SchLine schLine, Continuation continuation) {
        return schLineDao.insert(schLine, continuation);
    }

    @Override
    public Flow observeByNumber(String number) {
        return schLineDao.getSchLineInfo(number);
    }
}
