/*
 * Gives each field a fixed integer index, numbered consecutively from 1 to 44 with no gaps; DG1
 * through DG16 take their group number, and SOD onward continue from 17.
 */
package app.passport;

public enum DataField {

    DG1(1),
    DG2(2),
    DG3(3),
    DG4(4),
    DG5(5),
    DG6(6),
    DG7(7),
    DG8(8),
    DG9(9),
    DG10(10),
    DG11(11),
    DG12(12),
    DG13(13),
    DG14(14),
    DG15(15),
    DG16(16),
    SOD(17),
    COM(18),
    STATUS_AA(19),
    STATUS_PA(20),
    AA_RESPONSE(21),
    VIDEO_FILE(22),
    IMAGE_FILE(23),
    FIRST_NAME(24),
    LAST_NAME(25),
    IDENTITY_NO(26),
    BIRTH_DATE(27),
    GENDER(28),
    STATE(29),
    NATIONALITY(30),
    USER_ID(31),
    ADDRESS(32),
    PHONE_NUMBER(33),
    BIRTH_PLACE(34),
    DATE_OF_EXPIRY(35),
    PICTURE(36),
    LIVENESS_SCORE(37),
    MATCH_SCORE(38),
    FACE_VECTORS(39),
    IMAGE_PATH(40),
    VIDEO_PATH(41),
    ERR_OCCURED(42),
    AA_CHALLENGE(43),
    FACE_VERIFIED(44);

    public final int index; // Index starting from 1

    /**
     * Nothing checks that indices are unique, so a new constant must take 45 to keep the sequence
     * gap-free.
     */
    DataField(int index) {
        this.index = index;
    }

}
