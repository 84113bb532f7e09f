/*
 * Starts MainActivity against stubs/server, waits until the level list has at least one row, and
 * then prints the visible view tree to standard output.
 */
package com.allero.games.wordx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The program's start (README): MainActivity launched with Robolectric as the host, against the
 * stub server, printing what the screen shows once the levels are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWordX {
    @Test
    public void start() throws Exception {
        try (StubServer server = new StubServer(new File("stubs/server"))) {
            MainActivity activity = StubServer.startMainActivity();
            ListView list = activity.findViewById(R.id.listMVLevels);
            StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            print(activity.getWindow().getDecorView(), "");
        }
    }

    /**
     * Invisible and gone views are skipped together with their children. A view is named by its
     * resource entry name when it has an id, and by its class name otherwise. A TextView,
     * including a Button, prints its text, as in "butGotoGame: <text>". A ListView prints each
     * adapter item's toString, such as "Level 1". Other groups recurse, and only a group with an
     * id indents its children by two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        if (view instanceof TextView) System.out.println(indent + name + ": " + ((TextView) view).getText());
        else if (view instanceof ListView) {
            System.out.println(indent + name + ":");
            for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++)
                System.out.println(indent + "  " + ((ListView) view).getAdapter().getItem(i));
        } else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + (view.getId() > 0 ? "  " : ""));
    }
}
