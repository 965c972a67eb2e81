/*
 * Turns a res/xml preference file into a tree of Preference objects. The public inflate opens the
 * resource parser, wraps parse errors in InflateException and always closes the parser. The
 * private inflate walks the parser events with a stack of open elements, building each element
 * through create, which tries the names from candidates in order by reflection. Here preferences
 * are only added to their groups; inflateFromResource attaches the finished tree to the manager.
 */
package com.syravia.base.ui.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Reads a res/xml preference file. Each element names a Preference class: a full class name, or a
 * simple name looked up in the manager's default packages and then in this package (Preference,
 * CheckBoxPreference, ListPreference, MultiSelectListPreference, PreferenceCategory,
 * PreferenceScreen). The class is built with its (Context, AttributeSet) constructor. Elements
 * inside a preference that is not a group are skipped.
 */
final class PreferenceInflater {

    private final Context context;
    private final PreferenceManager manager;

    PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
        this.manager = manager;
    }

    PreferenceScreen inflate(int xmlRes, PreferenceScreen root) {
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            return inflate(parser, root);
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException("Can't read preferences from " + context.getResources().getResourceName(xmlRes), e);
        } finally {
            parser.close();
        }
    }

    private PreferenceScreen inflate(XmlResourceParser parser, PreferenceScreen root)
            throws XmlPullParserException, IOException {
        // On a resource parser this attribute set reads the parser's current tag, so each
        // constructor sees the attributes of its own element at the moment it is created.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // The top of this stack is the parent of the next start tag; when a root is passed in, it
        // stands for the file's outer element, so the file's children land in that screen.
        Deque<Preference> open = new ArrayDeque<>();
        // Depth of an element being skipped, or 0.
        int skipping = 0;
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                // Inside a skipped element, nested start tags only deepen the count and the
                // matching end tags lower it. Example: a CheckBoxPreference holding a holding b
                // gives 1 at a, 2 at b, 1 after b, 0 after a, and the checkbox's own end tag then
                // pops the checkbox.
                if (skipping > 0) {
                    skipping++;
                    continue;
                }
                if (open.isEmpty()) {
                    // The outer element is built even when a root is given, only to check that it
                    // is a PreferenceScreen; in that case the built object is not used.
                    Preference first = create(parser.getName(), attrs);
                    if (!(first instanceof PreferenceScreen)) {
                        throw new InflateException("The root element must be a PreferenceScreen: " + parser.getName());
                    }
                    if (root == null) {
                        root = (PreferenceScreen) first;
                    }
                    open.push(root);
                    continue;
                }
                Preference parent = open.peek();
                // A preference that is not a group can't hold children, so its inner elements are
                // skipped instead of failing the inflation.
                if (!(parent instanceof PreferenceGroup)) {
                    skipping = 1;
                    continue;
                }
                Preference preference = create(parser.getName(), attrs);
                ((PreferenceGroup) parent).addPreference(preference);
                // Pushed even when it is not a group, so its end tag pops it and anything inside
                // it goes to the skip path.
                open.push(preference);
            } else if (type == XmlPullParser.END_TAG) {
                if (skipping > 0) {
                    skipping--;
                } else if (!open.isEmpty()) {
                    open.pop();
                }
            }
        }
        // Reached only when the file has no element at all and no root was given.
        if (root == null) {
            throw new InflateException("No PreferenceScreen in the preference file");
        }
        return root;
    }

    private Preference create(String name, AttributeSet attrs) {
        // The first name that exists and is a Preference is used; if that class then fails to
        // construct, the search stops with an error instead of trying the next package.
        for (String className : candidates(name)) {
            Class<?> clazz;
            try {
                // initialize false loads the class without running its static initializers; the
                // context's class loader is used so the app's own classes are found.
                clazz = Class.forName(className, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!Preference.class.isAssignableFrom(clazz)) {
                continue;
            }
            try {
                // getConstructor finds only a public (Context, AttributeSet) constructor; any
                // failure, including an exception thrown inside the constructor, is reported with
                // the exception's text.
                Constructor<?> constructor = clazz.getConstructor(Context.class, AttributeSet.class);
                return (Preference) constructor.newInstance(context, attrs);
            } catch (Exception e) {
                throw new InflateException("Can't create preference " + className + ": " + e);
            }
        }
        throw new InflateException("Unknown preference element " + name);
    }

    private String[] candidates(String name) {
        // A dot marks a full class name, which is then the only candidate.
        if (name.indexOf('.') >= 0) {
            return new String[]{name};
        }
        String[] packages = manager.getDefaultPackages();
        String[] result = new String[packages.length + 1];
        for (int i = 0; i < packages.length; i++) {
            String pkg = packages[i];
            // Packages given with or without a trailing dot both work: "a.b" and "a.b." with
            // SwitchPreference both give a.b.SwitchPreference.
            result[i] = pkg.endsWith(".") ? pkg + name : pkg + "." + name;
        }
        String own = Preference.class.getName();
        // This package is tried last, so a default package with a class of the same simple name
        // takes precedence over the built-in one.
        result[packages.length] = own.substring(0, own.lastIndexOf('.') + 1) + name;
        return result;
    }
}
