package app.viewmodel;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Work runs in native code registered in the static initializer; the fields are what the native
 * side reads.
 */
public final class NativeTask implements ob.a_2 {

        public final int kind;
        public final String name;
        public final CategoryViewModel owner;

        static {
                // Registration must happen before any native method is called; it runs once, when
                // the class loads.
                Protect.registerNativesForClass(0, NativeTask.class);
                Hidden0.special_clinit_0_20(NativeTask.class);
        }

        public NativeTask ( CategoryViewModel owner, String name, int kind) {
                this.owner = owner;
                this.name = name;
                this.kind = kind;
        }

        @Override
        public final native Object b ();
}
