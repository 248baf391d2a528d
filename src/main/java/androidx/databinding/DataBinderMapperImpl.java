/*
 * Adds the app module's mapper, so binding lookups for its layouts resolve to its binding classes.
 */
package androidx.databinding;

/** The merged mapper a data-binding build generates; DataBindingUtil loads it by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alravan.frapp.DataBinderMapperImpl());
  }
}
