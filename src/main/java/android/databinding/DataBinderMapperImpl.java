package android.databinding;

/** Normally generated: merges the app's mapper (and its dependencies) for DataBindingUtil. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fentalio.cinema.DataBinderMapperImpl());
    }
}
