package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. The data-binding runtime ships without it
 * because each app generates its own; this one hands every lookup on to the app's mapper, which
 * in turn lists the library adapters' mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvevex.whowho.DataBinderMapperImpl());
  }
}
