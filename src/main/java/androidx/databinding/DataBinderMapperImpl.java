package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the data binding compiler would write it. It hands every
 * lookup on to the app's own mapper, which in turn adds the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvelio.tamilbible.DataBinderMapperImpl());
  }
}
