// Stand-in for the PDF viewer library, a renderer that no registry serves: only the members the
// app calls. load() opens and reads the named asset through the view's context and logs an error
// when it can't, as the library does with no error listener; it renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            // Reads the asset here on the calling thread, unlike the library, whose load() decodes
            // in a background task.
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                }
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
