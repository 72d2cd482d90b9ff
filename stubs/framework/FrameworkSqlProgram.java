// Stand-in for the persistence library's wrapper of a framework SQLite program.
package framework;

import android.database.sqlite.SQLiteProgram;

import sqlite.SqlProgram;

public class FrameworkSqlProgram implements SqlProgram {
    public final SQLiteProgram statement;

    public FrameworkSqlProgram(SQLiteProgram statement) {
        this.statement = statement;
    }
}
