// Stand-in for part of Firebase ML translate (not served here), with only what the tree's own
// FirebaseTranslateModelManager calls: the languages. This build knows English only, which needs
// no model.
package com.google.firebase.ml.naturallanguage.translate;

import java.util.Collections;
import java.util.Set;

public final class FirebaseTranslateLanguage {
    public static final int EN = 0;

    private FirebaseTranslateLanguage() {
    }

    public static Set<Integer> getAllLanguages() {
        return Collections.singleton(EN);
    }
}
