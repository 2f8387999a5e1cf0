/*
 * Builds composite commons-io file filters and runs a filter against a path during a file-tree
 * walk. and, or and not each wrap their arguments in a new composite filter and evaluate nothing
 * themselves.
 */
package filefilter;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

/**
 * Static helpers that combine {@link IOFileFilter}s and apply them to paths.
 */
public abstract class FileFilters {

    public static IOFileFilter and(IOFileFilter left, IOFileFilter right) {
        return new AndFileFilter(left, right);
    }

    public static IOFileFilter or(IOFileFilter left, IOFileFilter right) {
        return new OrFileFilter(left, right);
    }

    public static IOFileFilter not(IOFileFilter sourceFilter) {
        return new NotFileFilter(sourceFilter);
    }

    /**
     * Returns the filter's own verdict for dir as a FileVisitResult, so a FileVisitor can return
     * it directly to the walk.
     */
    public static FileVisitResult visit(IOFileFilter fileFilter, Path dir, BasicFileAttributes attrs) {
        return fileFilter.accept(dir, attrs);
    }
}
