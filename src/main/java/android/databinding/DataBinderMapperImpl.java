package android.databinding;

/**
 * App-level mapper that DataBindingUtil uses: this module's mapper plus the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the com.elnenia.waveservice mapper is added, so only layouts that mapper knows can be
   * looked up.
   */
  DataBinderMapperImpl() {
    addMapper(new com.elnenia.waveservice.DataBinderMapperImpl());
  }
}
