/*
 * Static helpers around java.nio.file: two path builders that prefix the segments with ".." or
 * with nothing, factories for FileSystemException and FileSystemLoopException that carry only a
 * file name, and a walk limited to one level. The walk sends any failure through a generic
 * rethrow, so a checked IOException leaves a method that declares none.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class PathHelpers {
    /**
     * Builds a path that starts with ".." followed by the given segments.
     */
    public static Path parentLedPath(String[] segments) {
        // Paths.get joins the segments with the file system's separator; for example {"a", "b"}
        // gives ../a/b where the separator is /.
        return Paths.get("..", segments);
    }

    public static void C() {}

    public static FileSystemException fileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemLoopException fileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * Builds a relative path from the given segments alone.
     */
    public static Path relativePath(String[] segments) {
        return Paths.get("", segments);
    }

    public static void u() {}

    /**
     * Walks with a maximum depth of 1, so only the start path and its direct entries are visited.
     */
    public static void walkOneLevel(Path path, Set options, FileVisitor visitor) {
        try {
            // A depth of 1 makes the visitor see the start path's direct entries as files; their
            // own contents are not walked.
            Files.walkFileTree(path, options, 1, visitor);
        } catch (Throwable failure) {
            // Checked IOExceptions from the walk propagate unchanged, without being declared.
            throw rethrowUnchecked(failure);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable is
        // thrown unchanged; the method never returns, and its RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
