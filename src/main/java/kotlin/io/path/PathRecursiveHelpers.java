/*
 * Two static helpers for recursive file work: a factory for the fixed-message FileSystemException
 * that sums up failed deletions, and a walk that forwards the start path, options, depth and
 * visitor to Files.walkFileTree unchanged, with its checked IOException declared.
 */
package kotlin.io.path;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class PathRecursiveHelpers {
    /**
     * The message points to suppressed exceptions, so individual failures belong on it via
     * addSuppressed.
     */
    public static FileSystemException failedToDeleteException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    /**
     * The walk goes down maxDepth levels. Any IOException from the walk or the visitor propagates to
     * the caller.
     */
    public static void walkFileTree(Path path, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, options, maxDepth, visitor);
    }
}
