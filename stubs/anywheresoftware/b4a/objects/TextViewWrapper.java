// Replacement of the B4A runtime's TextViewWrapper: what labels, buttons and text fields share.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
