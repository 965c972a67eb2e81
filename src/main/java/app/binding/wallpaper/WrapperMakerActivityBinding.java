/*
 * An abstract data-binding class for the wallpaper maker screen. It holds final references to the
 * layout's action buttons, the button menu, the list and the coordinator root. It also holds four
 * variable fields: one click handler and three presenters. The concrete subclass implements the
 * four setters for those variables. The view fields are fixed once, at construction.
 */
package app.binding.wallpaper;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import app.wallpaper.maker.model.CategoryPresenter;
import app.wallpaper.maker.model.ImagePresenter;
import app.wallpaper.maker.model.ListPresenter;

import cn.jaltania.hydrogenwallpaper.view.H2WrapperMakerActivity;

/**
 * Base binding of the wallpaper maker layout (activity_main_qbz): its views and the four binding
 * variables.
 */
public abstract class WrapperMakerActivityBinding extends ViewDataBinding  {

    /**
     * The view references are final. They are set once from the constructor arguments and never
     * reassigned.
     */
    public final FloatingActionButton primaryFab;
    public final RecyclerView recyclerView;
    public final FloatingActionsMenu fabMenu;
    public final FloatingActionButton fabSave;
    public final FloatingActionButton fabShare;
    public final FloatingActionButton fabDelete;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The variable fields default to null and are public, so they can be read straight from the
     * binding.
     */
    public H2WrapperMakerActivity.SaveClickListener activityHandler;
    public ImagePresenter imagePresenter;
    public ListPresenter listPresenter;
    public CategoryPresenter categoryPresenter;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
     * arguments are the layout's views, stored in the same order into the final fields.
     */
    public WrapperMakerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton primaryFab, RecyclerView recyclerView, FloatingActionsMenu fabMenu
        , FloatingActionButton fabSave, FloatingActionButton fabShare, FloatingActionButton fabDelete
        , CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryFab = primaryFab;
        this.recyclerView = recyclerView;
        this.fabMenu = fabMenu;
        this.fabSave = fabSave;
        this.fabShare = fabShare;
        this.fabDelete = fabDelete;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * The four setters are abstract, so the concrete binding decides how a new handler or
     * presenter is stored and applied.
     */
    public abstract void setActivityHandler(H2WrapperMakerActivity.SaveClickListener handler);

    public abstract void setImagePresenter(ImagePresenter imagePresenter);

    public abstract void setListPresenter(ListPresenter listPresenter);

    public abstract void setCategoryPresenter(CategoryPresenter categoryPresenter);

}
