// Stand-in: com.google.firebase.database.DataSnapshot.getChildren() (client not served): the children in key order
package database;

import java.util.Iterator;

public final class ChildSnapshots implements Iterable<Snapshot> {
    public final Snapshot parent;
    public final Iterator<Snapshot> children;

    public ChildSnapshots(Snapshot parent, Iterator<Snapshot> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public Iterator<Snapshot> iterator() {
        // Every call shares one iterator, so a second loop gets nothing, while Firebase's
        // getChildren iterates afresh.
        return new ChildIterator(this);
    }

    public static final class ChildIterator implements Iterator<Snapshot> {
        private final Iterator<Snapshot> children;

        public ChildIterator(ChildSnapshots snapshots) {
            this.children = snapshots.children;
        }

        @Override
        public boolean hasNext() {
            return children.hasNext();
        }

        @Override
        public Snapshot next() {
            return children.next();
        }
    }
}
