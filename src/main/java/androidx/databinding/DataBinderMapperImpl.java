/*
 * Resolves a layout id to its binding by walking a fixed chain of mappers and returning the first
 * non-null answer. BindingMapper is added before its dependencies, so it wins whenever both know
 * the same layout id.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.BindingMapper;

/**
 * The app's registered mapper, as the build generates it: asks app.ui.BindingMapper and the
 * mappers it depends on, in turn, for a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled only by the constructor; its order is the lookup order that both getDataBinder
     * overloads use.
     */
    public final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

    DataBinderMapperImpl() {
        BindingMapper mapper = new BindingMapper();
        mappers.add(mapper);
        mappers.addAll(mapper.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // No mapper in the chain knows layoutId, so the caller gets null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
