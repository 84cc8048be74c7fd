/*
 * Exercises PathHelpers and PathRecursiveHelpers from the same package: a depth-limited walk of a
 * file tree, a one-level walk, building relative paths and paths that begin with "..", and
 * FileSystemException construction. The walk tests build a small tree in a JUnit TemporaryFolder,
 * namely a/b/deep.txt and top.txt, and a Recorder notes every visit relative to that root. Lists
 * are sorted before comparing because directory listing order is not fixed.
 */
package kotlin.io.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathHelpersTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Records each path visited, relative to the start. */
  private static final class Recorder extends SimpleFileVisitor<Path> {
    /**
     * The root that every visited path is relativized against; relativizing the root itself gives
     * an empty path, hence "dir:".
     */
    final Path start;
    /**
     * Only preVisitDirectory and visitFile add entries. Other callbacks keep SimpleFileVisitor's
     * behaviour, whose visitFileFailed rethrows the IOException.
     */
    final List<String> seen = new ArrayList<>();

    Recorder(Path start) {
      this.start = start;
    }

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
      seen.add("dir:" + start.relativize(dir));
      return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
      seen.add("file:" + start.relativize(file));
      return FileVisitResult.CONTINUE;
    }
  }

  private Path tree() throws IOException {
    Path root = folder.getRoot().toPath();
    Files.createDirectories(root.resolve("a/b"));
    Files.createFile(root.resolve("a/b/deep.txt"));
    Files.createFile(root.resolve("top.txt"));
    return root;
  }

  private static List<String> sorted(List<String> list) {
    Collections.sort(list);
    return list;
  }

  @Test
  public void walksGoOnlyAsDeepAsTheyAreTold() throws IOException {
    Path root = tree();
    Recorder two = new Recorder(root);
    // With depth 2, the root is at depth 0, a at 1 and a/b at 2, so a/b is reported as a file and
    // deep.txt at depth 3 never appears.
    PathRecursiveHelpers.walkFileTree(root, EnumSet.noneOf(FileVisitOption.class), 2, two);
    // At the depth limit a directory is handed to visitFile, not entered.
    assertEquals(List.of("dir:", "dir:a", "file:a/b", "file:top.txt"), sorted(two.seen));

    Recorder one = new Recorder(root);
    PathHelpers.walkOneLevel(root, EnumSet.noneOf(FileVisitOption.class), one);
    // A one-level walk is expected to report a as a file, the same way a depth-1 walk would.
    assertEquals(List.of("dir:", "file:a", "file:top.txt"), sorted(one.seen));
  }

  @Test
  public void aFailedOneLevelWalkThrowsItsOwnIOException() {
    Path missing = folder.getRoot().toPath().resolve("missing");
    // The missing start fails to be read, and the visitor's inherited visitFileFailed is expected
    // to let NoSuchFileException reach the caller unwrapped.
    assertThrows(NoSuchFileException.class,
        () -> PathHelpers.walkOneLevel(missing, Collections.emptySet(), new SimpleFileVisitor<Path>() {}));
  }

  @Test
  public void buildsRelativeAndParentLedPaths() {
    // toString uses the default file system's separator, so these expected strings assume "/".
    assertEquals("../x/y", PathHelpers.parentLedPath(new String[] {"x", "y"}).toString());
    assertEquals("x/y", PathHelpers.relativePath(new String[] {"x", "y"}).toString());
  }

  @Test
  public void buildsTheFileSystemExceptions() {
    FileSystemException failed = PathRecursiveHelpers.failedToDeleteException();
    assertEquals("Failed to delete one or more files. See suppressed exceptions for details.", failed.getMessage());
    // getFile must return exactly the string that was passed in.
    assertEquals("/some/file", PathHelpers.fileSystemException("/some/file").getFile());
    assertEquals("/loop", PathHelpers.fileSystemLoopException("/loop").getFile());
  }
}
