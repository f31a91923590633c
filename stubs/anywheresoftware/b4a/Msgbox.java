// Replacement of the B4A runtime's Msgbox: shows a dialog modally. The code after Msgbox expects the
// answer, so the main thread's messages are dispatched here until a button closes the dialog.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /**
     * Shows the dialog with the buttons that have a text and returns the DialogInterface.BUTTON_*
     * of the one that closed it; BUTTON_NEUTRAL (cancel) when it closed otherwise.
     */
    public static int showModal(Context context, CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon) {
        int[] answer = {DialogInterface.BUTTON_NEUTRAL};
        boolean[] closed = {false};
        DialogInterface.OnClickListener onClick = (d, which) -> answer[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title)
                .setOnDismissListener(d -> closed[0] = true);
        if (positive != null)
            builder.setPositiveButton(positive, onClick);
        if (cancel != null)
            builder.setNeutralButton(cancel, onClick);
        if (negative != null)
            builder.setNegativeButton(negative, onClick);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        current = builder.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
        return answer[0];
    }

    /** Closes the dialog that is showing (when the activity pauses); it answers cancel. */
    public static void dismiss(boolean all) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
