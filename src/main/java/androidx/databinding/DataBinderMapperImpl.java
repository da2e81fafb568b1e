package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by name, normally generated per app: it hands every
 * lookup on to the app's own com.jalrorio.io.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrorio.io.DataBinderMapperImpl());
  }
}
