/*
 * Loads from one of MainViewModel's local repositories when b() runs: kind 0 returns the stored
 * texts, and every other kind returns the stored app config.
 */
package app.viewmodel;

public final class DelegatingTask implements functions.Supplier {

        public final int kind;
        public final MainViewModel source;

        public DelegatingTask ( MainViewModel source, int kind ) {
            this.kind = kind;
            this.source = source;
        }

        @Override
        public final Object b () {
            switch ( this.kind ) {
                case 0:
                    return source.localTextRepository.load ();
                default:
                    return source.localAppConfigRepository.load ();
            }
        }
    }
