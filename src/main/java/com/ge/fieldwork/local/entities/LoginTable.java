/*
 * Mutable holder for one user's login record: seven String fields and an int groupId, each with a
 * getter and setter that store and return values unchanged. toString prints every field, quoting
 * the Strings but not groupId.
 */
package com.ge.fieldwork.local.entities;

/**
 * The signed-in user, one row per SSO id. The three app flags are kept as the text the
 * server sends, not as booleans.
 */
public class LoginTable {

    private String ssoId;
    private String firstName;
    private String lastName;
    /**
     * An int, so it reads 0 when never set, while the String fields read null; a stored 0 cannot
     * be told apart from an unset group.
     */
    private int groupId;
    private String roleName;
    /**
     * Getters return the stored text or null, and any comparison of it, including case, is left to
     * each caller.
     */
    private String isChecklistAppUser;
    private String isDpodUser;
    private String isEnterExitAppUser;

    public String getSsoId() {
        return ssoId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getIsChecklistAppUser() {
        return isChecklistAppUser;
    }

    public void setIsChecklistAppUser(String isChecklistAppUser) {
        this.isChecklistAppUser = isChecklistAppUser;
    }

    public String getIsDpodUser() {
        return isDpodUser;
    }

    public void setIsDpodUser(String isDpodUser) {
        this.isDpodUser = isDpodUser;
    }

    public String getIsEnterExitAppUser() {
        return isEnterExitAppUser;
    }

    public void setIsEnterExitAppUser(String isEnterExitAppUser) {
        this.isEnterExitAppUser = isEnterExitAppUser;
    }

    @Override
    public String toString() {
        // Concatenated on each call; a null String field prints as 'null' inside quotes.
        return "LoginTable{" +
                "ssoId='" + ssoId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", groupId=" + groupId +
                ", roleName='" + roleName + '\'' +
                ", isChecklistAppUser='" + isChecklistAppUser + '\'' +
                ", isDpodUser='" + isDpodUser + '\'' +
                ", isEnterExitAppUser='" + isEnterExitAppUser + '\'' +
                '}';
    }
}
