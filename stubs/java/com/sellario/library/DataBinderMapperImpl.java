// Stand-in for the data-binding mapper that the build would generate for the library module
// (com.sellario.library), which binds no data-binding layouts; no data-binding compiler runs here.
// It maps nothing, as the adapters library's mapper does.
package com.sellario.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
