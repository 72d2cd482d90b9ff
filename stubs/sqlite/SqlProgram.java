// Stand-in for the persistence library's SQLite program.
package sqlite;

public interface SqlProgram {
}
