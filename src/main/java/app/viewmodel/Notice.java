/*
 * Holds a notice's title and content, both fixed at construction.
 */
package app.viewmodel;

public final class Notice {

        public final String title;
        public final String content;

        public Notice( String title, String content ) {
            this.title = title;
            this.content = content;
        }
}
