/*
 * Checks that DbUpdate creates the database xppat25 from nothing with its eight tables and two
 * logins, and that running the install again keeps the data already stored.
 */
package obtatia.xppat;

import static obtatia.xppat.Fixture.DBC;
import static obtatia.xppat.Fixture.hitung;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import obtatia.xppat.db.DbUpdate;

class DbUpdateTest {

    @Test
    void installMakesTheDatabaseWithItsTwoLoginsAndASecondRunKeepsTheData() throws Exception {
        // The database is dropped from the postgres database. WITH (FORCE) also ends any open
        // connections to it, for example the shared DBC.
        DBC.updateData0("postgres", "DROP DATABASE IF EXISTS xppat25 WITH (FORCE)");

        DbUpdate.main(new String[0]);

        assertEquals(8, hitung("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = 'public' AND table_name IN "
                + "('history', 'ppat', 'staff', 'akta', 'pihak', 'aktapihak', 'sertipikat', 'aktasertipikat')"));
        // MyLogin returns the user's fields joined by "#": login, name and role.
        assertEquals("xppat#Karya Contoh#superadmin", new Staff().MyLogin("xppat", "xppat"));
        assertEquals("cvba#Sinar Contoh#master", new Staff().MyLogin("cvba", "cvba"));

        // A stored office and deed let the second install show whether it keeps data or wipes it.
        Fixture.kantor();
        Fixture.akta("A1", "1", "2025-03-04");
        new DbUpdate().install();

        // Still two staff rows, the deed of March 2025 still listed and version "1.1" after the
        // second install mean the rerun kept both the rows and the installed version.
        assertEquals(2, hitung("SELECT COUNT(*) FROM staff"));
        assertEquals(1, new Akta().list("2025", "3").length);
        assertEquals("1.1", new Ppat().ver());
    }
}
