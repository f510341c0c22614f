/*
 * Registers the app package's layout-to-binding lookup with the merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsarel.myconsumercellular.DataBinderMapperImpl());
  }
}
