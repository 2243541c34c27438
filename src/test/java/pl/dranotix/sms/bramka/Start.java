/*
 * Runs MainActivity as the launcher would, through create, start, resume and visible, prints the
 * text and hint of the sender, number, name and message fields, and draws the window's decor view
 * into target/start.png. Native graphics mode makes that drawing produce real pixels.
 */
package pl.dranotix.sms.bramka;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app from its launcher's intent: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("pl.dranotix.sms.bramka", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher)
                .create().start().resume().visible().get();
        for (int id : new int[]{R.id.sender, R.id.number, R.id.name, R.id.edit_message}) {
            EditText field = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": \""
                    + field.getText() + "\" (" + field.getHint() + ")");
        }
        View screen = activity.getWindow().getDecorView();
        // visible() attached the window so the decor view has a laid-out size; a width or height
        // of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
