// Stand-in for android.databinding.ViewDataBinding of the data-binding runtime library
// (com.android.databinding:library, V2), which no registry serves. Written from the generated
// binding classes' calls: it maps the views of an inflated layout into the bindings array and runs
// executeBindings right away whenever a rebind is requested.
package android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;
    /**
     * Set when this binding is an include of another; its rebinds then go through that binding.
     */
    private ViewDataBinding mContainingBinding;

    /**
     * Both bindingComponent and localFieldCount are ignored here. The library keeps the component
     * and sizes its field-listener array from the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the bindings now, so listeners set by executeBindings are in place when the call that
     * changed a variable returns.
     */
    protected void requestRebind() {
        // The library posts the rebind to the next frame and runs it once however often it is
        // requested. Here every call runs executeBindings at once.
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executeBindings();
        }
    }

    /**
     * No property-change callbacks are ever registered in this app, so there is nobody to notify.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Nothing in the app looks a binding up from its root view, so there is nothing to record.
     */
    protected void setRootTag(View view) {
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // inflate returned the parent; the layout's root is the child just added.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the inflated tree: the root goes in slot 0, a view tagged "binding_N" in slot N, a view
     * whose id is in viewsWithIds in the slot given there, and an included data-binding layout
     * under a bound parent gets its own binding in the slot given by includes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedNames == null ? -1 : indexOfInclude(includedNames, child.getTag());
            if (included >= 0) {
                bindings[includes.indexes[index][included]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][included]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Position in names of the layout whose root tag ("layout/name_0", or with a qualified folder
     * such as "layout-land/name_0") the child carries, or -1.
     */
    private static int indexOfInclude(String[] names, Object tag) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String value = (String) tag;
        for (int i = 0; i < names.length; i++) {
            if (value.startsWith("layout") && value.endsWith("/" + names[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The layouts included under each bound parent: for parent slot i, their names, the slots
     * their bindings take and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
