package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (what the data-binding processor generates):
 * it hands on to the app module's mapper, which adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's generated mapper. The merged mapper also takes in that mapper's
    // own dependencies, so library layouts resolve too.
    addMapper(new com.meltarel.naochanle_android.DataBinderMapperImpl());
  }
}
