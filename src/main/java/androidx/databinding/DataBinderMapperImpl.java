/*
 * Adds a single module mapper in the constructor; MergedDataBinderMapper then consults it for
 * every layout lookup.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It hands every layout lookup to the
 * module mapper com.elnenix.tiyu.DataBinderMapperImpl, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elnenix.tiyu.DataBinderMapperImpl());
    }
}
