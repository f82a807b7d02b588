/*
 * Replacement for the maker's library class obtatia.db.table.History, which cannot be had.
 * Writes one row of the history table for each action the program records.
 */
package obtatia.db.table;

import java.sql.SQLException;
import java.util.UUID;

import obtatia.db.connDb;

public class History extends connDb {

    public int tambah(String dbname, String ket, String nama) throws SQLException, ClassNotFoundException {
        return updateData(dbname, "INSERT INTO history (idhistory, nama, ket, waktu) VALUES (?, ?, ?, current_timestamp)",
                UUID.randomUUID().toString(), nama, ket);
    }
}
