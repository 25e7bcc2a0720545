package androidx.databinding;

/**
 * The app's data binding mapper, as the build generates it: it gathers the mappers of the
 * modules that have data binding layouts. Only the order module has them; its mapper brings in
 * its own dependencies (base adapters, data_layer, lib).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.midarel.order.DataBinderMapperImpl());
  }
}
