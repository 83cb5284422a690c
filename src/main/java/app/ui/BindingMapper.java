/*
 * Turns an inflated view into the binding object for its layout. A static table maps 14 layout
 * resource ids to small local ids. getDataBinder switches on the local id, checks that the view's
 * tag names the expected layout and then builds the binding. collectDependencies hands the data
 * binding runtime the base adapters mapper as well. Unknown layouts give null from both overloads,
 * while the single-view form throws for a known layout whose tag is missing or wrong.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brametor.freevideodownloader.R;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.DownloadProgressBindingImpl;
import app.databinding.FacebookBindingImpl;
import app.databinding.FileListBindingImpl;
import app.databinding.FullViewBindingImpl;
import app.databinding.InstagramBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.StatusGridBindingImpl;
import app.databinding.StatusItemBindingImpl;
import app.databinding.TutorialBindingImpl;
import app.databinding.TwitterTabsBindingImpl;
import app.databinding.VideoItemBindingImpl;
import app.databinding.WebBrowserBindingImpl;
import app.databinding.WhatsappTabsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resources to binding classes. The switch below fixes the pairing, not
 * the names: activity_facebook builds FacebookBindingImpl.
 */
public class BindingMapper extends DataBinderMapper {

    /**
     * Local ids run from 1 to 14 and are all positive. SparseIntArray.get returns 0 for an absent
     * key, so 0 can only mean the layout is not one of these.
     */
    private static final int LAYOUT_FACEBOOK = 1;
    private static final int LAYOUT_FULL_VIEW = 2;
    private static final int LAYOUT_INSTAGRAM = 3;
    private static final int LAYOUT_LOGIN = 4;
    private static final int LAYOUT_MAIN = 5;
    private static final int LAYOUT_TWITTER = 6;
    private static final int LAYOUT_WEBVIEW = 7;
    private static final int LAYOUT_WHATSAPP = 8;
    private static final int LAYOUT_FRAGMENTHISTORY = 9;
    private static final int LAYOUT_FRAGMENTWHATSAPPIMAGE = 10;
    private static final int LAYOUT_ITEMDOWNLOAD = 11;
    private static final int LAYOUT_ITEMSFILEVIEW = 12;
    private static final int LAYOUT_ITEMSWHATSAPPVIEW = 13;
    private static final int LAYOUT_LAYOUTHOWTO = 14;

    /**
     * The initial capacity of 14 matches the number of entries put in the static block, so filling
     * it needs no growth.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Filled once at class load; every later lookup only reads the table.
        layoutIds.put(R.layout.activity_facebook, LAYOUT_FACEBOOK);
        layoutIds.put(R.layout.activity_full_view, LAYOUT_FULL_VIEW);
        layoutIds.put(R.layout.activity_instagram, LAYOUT_INSTAGRAM);
        layoutIds.put(R.layout.activity_login, LAYOUT_LOGIN);
        layoutIds.put(R.layout.activity_main, LAYOUT_MAIN);
        layoutIds.put(R.layout.activity_twitter, LAYOUT_TWITTER);
        layoutIds.put(R.layout.activity_webview, LAYOUT_WEBVIEW);
        layoutIds.put(R.layout.activity_whatsapp, LAYOUT_WHATSAPP);
        layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        layoutIds.put(R.layout.fragment_whatsapp_image, LAYOUT_FRAGMENTWHATSAPPIMAGE);
        layoutIds.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
        layoutIds.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
        layoutIds.put(R.layout.items_whatsapp_view, LAYOUT_ITEMSWHATSAPPVIEW);
        layoutIds.put(R.layout.layout_how_to, LAYOUT_LAYOUTHOWTO);
    }

    /**
     * Returns a one-element list holding the base adapters module's mapper, so that mapper is
     * consulted alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return result;
    }

    /**
     * Resolves the layout id to a local id, requires a tag on the view and returns the binding
     * whose tag matches. For example, R.layout.item_download maps to 11, and a tag of
     * "layout/item_download_0" produces a DownloadProgressBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // A layout outside the table yields 0, which skips the tag check and falls through to
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is read only after the layout is known, so unknown layouts never throw here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed because the table only stores the values 1 to 14, and
            // each case either returns or throws. Any other value would fall through to the final
            // null.
            switch (localizedLayoutId) {
                case LAYOUT_FACEBOOK: {
                    // The string literal is the receiver, so a tag that is not a String simply
                    // fails the comparison and reaches the IllegalArgumentException below.
                    if ("layout/activity_facebook_0".equals(tag)) {
                        return new FacebookBindingImpl(bindingComponent, view);
                    }
                    // A wrong tag, such as "layout/activity_facebook_1", ends here instead of
                    // building a binding over a view of another shape.
                    throw new IllegalArgumentException("The tag for activity_facebook is invalid. Received: " + tag);
                }
                case LAYOUT_FULL_VIEW: {
                    if ("layout/activity_full_view_0".equals(tag)) {
                        return new FullViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_view is invalid. Received: " + tag);
                }
                case LAYOUT_INSTAGRAM: {
                    if ("layout/activity_instagram_0".equals(tag)) {
                        return new InstagramBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
                }
                case LAYOUT_LOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_MAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_TWITTER: {
                    if ("layout/activity_twitter_0".equals(tag)) {
                        // The local ids follow the layout names, so activity_twitter is paired
                        // with TwitterTabsBindingImpl.
                        return new TwitterTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twitter is invalid. Received: " + tag);
                }
                case LAYOUT_WEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new WebBrowserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case LAYOUT_WHATSAPP: {
                    if ("layout/activity_whatsapp_0".equals(tag)) {
                        return new WhatsappTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        // fragment_history is paired with FileListBindingImpl.
                        return new FileListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWHATSAPPIMAGE: {
                    if ("layout/fragment_whatsapp_image_0".equals(tag)) {
                        // fragment_whatsapp_image is paired with StatusGridBindingImpl.
                        return new StatusGridBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOWNLOAD: {
                    if ("layout/item_download_0".equals(tag)) {
                        return new DownloadProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSFILEVIEW: {
                    if ("layout/items_file_view_0".equals(tag)) {
                        // items_file_view is paired with VideoItemBindingImpl.
                        return new VideoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSWHATSAPPVIEW: {
                    if ("layout/items_whatsapp_view_0".equals(tag)) {
                        return new StatusItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTHOWTO: {
                    if ("layout/layout_how_to_0".equals(tag)) {
                        return new TutorialBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout that is not in the table.
        return null;
    }

    /**
     * Multi-root form: it always returns null. For a layout in the table it still demands a tag on
     * the first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before any lookup, so views[0] below is never out of
        // range.
        if ((views == null) || (views.length == 0)) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
