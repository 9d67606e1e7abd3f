package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's own, merged with those of its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welrolin.jncworld.DataBinderMapperImpl());
  }
}
