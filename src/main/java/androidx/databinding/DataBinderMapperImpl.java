package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, as the data-binding compiler
 * writes it: it merges this app's mapper, which brings its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_lzq_zhengjiaozhaohome.DataBinderMapperImpl());
    }
}
