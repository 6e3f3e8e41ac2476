/*
 * Tests the login, wind farm and wind park DAOs. The user table is expected to keep one row per
 * SSO id, readable by two DAOs. Farms and parks are listed with the most recently selected first
 * and counted. Each family's delete-all removes its projects and turbines without touching the
 * other family. The helpers build minimal entities whose names are derived from their ids.
 */
package com.ge.fieldwork.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ge.fieldwork.local.dao.WindFarmDao;
import com.ge.fieldwork.local.dao.WindParkDao;
import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class UserAndSitesDaoTest extends DbTest {

    /**
     * Only the role name varies, so a second insert shows whether the first row is replaced.
     */
    private static LoginTable user(String roleName) {
        LoginTable user = new LoginTable();
        user.setSsoId("212000001");
        user.setFirstName("Ana");
        user.setLastName("Lind");
        user.setGroupId(7);
        user.setRoleName(roleName);
        user.setIsChecklistAppUser("Y");
        user.setIsDpodUser("N");
        return user;
    }

    @Test
    public void signedInUserIsStoredOncePerSsoIdAndReadByBothDaos() throws Exception {
        io(() -> db.loginDao().insertUser(user("Inspector")));
        // Same SSO id again. One row remains and it carries the second role, so the insert
        // replaces the row rather than ignoring it or failing.
        io(() -> db.loginDao().insertUser(user("Supervisor")));

        assertEquals(1, first(db.loginDao().getAllUser()).size());
        LoginTable stored = first(db.loginDao().getUser("212000001"));
        assertEquals("Supervisor", stored.getRoleName());
        assertEquals(7, stored.getGroupId());
        assertEquals("Y", stored.getIsChecklistAppUser());
        // The inspection DAO reads the same user table by SSO id.
        assertEquals("Ana", first(db.inspectionDao().getUser("212000001")).getFirstName());
    }

    @Test
    public void windFarmsListByRecentSelectionAndAreReplacedWithTheirTurbines() throws Exception {
        WindFarmDao dao = db.windFarmDao();
        io(() -> dao.insertWindFarms(Arrays.asList(farm("P1", "2024-01-01 10:00:00"), farm("P2", "2024-01-02 10:00:00"))));
        // Farm turbines are passed as a Set, while farms and park turbines are passed as lists.
        io(() -> dao.insertWindFarmTurbines(new HashSet<>(Arrays.asList(farmTurbine("P1", "T1"), farmTurbine("P1", "T2")))));
        // P1 now has a later last selection than P2, so it is expected first in getAllWindFarms.
        io(() -> dao.updateLastSelectedDateTime("P1", "2024-02-01 09:00:00"));

        assertEquals("P1", first(dao.getAllWindFarms()).get(0).getProjectId());
        assertEquals(Integer.valueOf(2), first(dao.getWindFarmsCount()));
        assertEquals(2, first(dao.getWindFarmTurbines("P1")).size());

        io(dao::deleteAllWindFarms);
        // A null last selection is accepted on insert.
        io(() -> dao.insertWindFarms(Arrays.asList(farm("P3", null))));
        assertEquals(Integer.valueOf(1), first(dao.getWindFarmsCount()));
        // P1's turbines are expected to be gone although only farms were deleted.
        assertTrue(first(dao.getWindFarmTurbines("P1")).isEmpty());
    }

    @Test
    public void windParksUseTheirOwnTablesAndKeepTheWindFarms() throws Exception {
        WindParkDao dao = db.windParkDao();
        // A farm is added so the end of the test can show that deleting parks leaves farms alone.
        io(() -> db.windFarmDao().insertWindFarms(Arrays.asList(farm("F1", null))));
        io(() -> dao.insertWindParks(Arrays.asList(park("W1", "2024-01-01 10:00:00"), park("W2", "2024-01-03 10:00:00"))));
        io(() -> dao.insertWindParkTurbines(Arrays.asList(parkTurbine("W1", "T1"), parkTurbine("W1", "T2"), parkTurbine("W2", "T3"))));
        io(() -> dao.updateLastSelectedDateTime("W1", "2024-02-01 09:00:00"));

        List<WindParkProjectDetails> parks = first(dao.getAllWindParks());
        assertEquals("W1", parks.get(0).getProjectId());
        assertEquals("Park W1", parks.get(0).getProjectName());
        // No selected flag was set, and false is expected.
        assertFalse(parks.get(0).isSelected());
        assertEquals(Integer.valueOf(2), first(dao.getWindParksCount()));
        assertEquals(Integer.valueOf(3), first(dao.getWindParkTurbinesCount()));
        List<WindParkTurbineDetails> turbines = first(dao.getWindParkTurbines("W1"));
        assertEquals(2, turbines.size());
        // No ids are set in parkTurbine, so a positive id shows the database assigned one on
        // insert.
        assertTrue(turbines.get(0).getId() > 0);

        io(dao::deleteAllWindParks);
        io(() -> dao.insertWindParks(Arrays.asList(park("W3", null))));
        assertEquals(Integer.valueOf(1), first(dao.getWindParksCount()));
        // All three park turbines, W2's included, are expected gone after deleteAllWindParks.
        assertEquals(Integer.valueOf(0), first(dao.getWindParkTurbinesCount()));
        assertEquals(Integer.valueOf(1), first(db.windFarmDao().getWindFarmsCount()));
    }

    private static WindFarmProjectDetails farm(String id, String lastSelected) {
        WindFarmProjectDetails farm = new WindFarmProjectDetails();
        farm.setProjectId(id);
        farm.setProjectName("Farm " + id);
        farm.setLastSelectedDateTime(lastSelected);
        return farm;
    }

    private static WindFarmTurbineDetails farmTurbine(String projectId, String turbineId) {
        WindFarmTurbineDetails turbine = new WindFarmTurbineDetails();
        turbine.setProjectId(projectId);
        turbine.setTurbineId(turbineId);
        turbine.setTurbinePadNumber("Pad " + turbineId);
        return turbine;
    }

    private static WindParkProjectDetails park(String id, String lastSelected) {
        WindParkProjectDetails park = new WindParkProjectDetails();
        park.setProjectId(id);
        park.setProjectName("Park " + id);
        // Only parks are given a sync time.
        park.setSyncDateTime("2024-01-01 08:00:00");
        park.setLastSelectedDateTime(lastSelected);
        return park;
    }

    private static WindParkTurbineDetails parkTurbine(String projectId, String turbineId) {
        WindParkTurbineDetails turbine = new WindParkTurbineDetails();
        turbine.setProjectId(projectId);
        turbine.setTurbineId(turbineId);
        turbine.setTurbinePadNumber("Pad " + turbineId);
        return turbine;
    }
}
