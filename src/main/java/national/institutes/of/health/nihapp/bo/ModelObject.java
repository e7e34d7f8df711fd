/*
 * Holds a title resource id and a layout resource id, readable only through its two getters.
 */
package national.institutes.of.health.nihapp.bo;

public class ModelObject {

    private int mTitleResId;
    private int mLayoutResId;

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }
}
