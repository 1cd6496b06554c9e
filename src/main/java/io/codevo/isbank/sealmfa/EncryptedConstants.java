/*
 * Holds 62 public static final LazyString<String> constants, each built once when the class is
 * first initialized from a fixed literal and the argument 0. Other code reads them directly by
 * name; the class declares no methods and keeps no other state.
 */
package io.codevo.isbank.sealmfa;

/**
 * Final, so it cannot be subclassed; with no constructor declared it still has the implicit public
 * one, though every member is static.
 */
public final class EncryptedConstants {

    /**
     * Every field below follows this pattern: a two-digit suffix, a non-empty literal passed
     * unchanged to the LazyString constructor, and 0 as second argument in every case. Being
     * static and final, each reference is fixed once the class is initialized. Renaming a field
     * breaks any code that names it, while reordering the declarations changes no value, since no
     * initializer reads another field.
     */
    public static final LazyString<String> encryptedString01 = new LazyString<String>("73ur/m67Cll4cFkVRAE=", 0);
    public static final LazyString<String> encryptedString02 = new LazyString<String>("MKEfM7FhvpSnqu3Mgsk=", 0);
    public static final LazyString<String> encryptedString03 = new LazyString<String>("itfdegsXfN0d3CuYPLE5NFOv", 0);
    public static final LazyString<String> encryptedString04 = new LazyString<String>("IIk3m6FJljy3gsRnig==", 0);
    public static final LazyString<String> encryptedString05 = new LazyString<String>("tI1ENjVN5ZEjhrbcCOE=", 0);
    public static final LazyString<String> encryptedString06 = new LazyString<String>("EWfEAJCnZaeGbDftsQ==", 0);
    public static final LazyString<String> encryptedString07 = new LazyString<String>("iAW1iQnFFC4fDk5oKnpbyEdzhKXf", 0);
    public static final LazyString<String> encryptedString08 = new LazyString<String>("pJiutSVYDxIzk11TAw==", 0);
    public static final LazyString<String> encryptedString09 = new LazyString<String>("yqV6xEtl22NdrokubQ==", 0);
    /**
     * Literals vary widely in length, from under twenty characters above to well over a hundred
     * further down; nothing in this class checks or limits that length.
     */
    public static final LazyString<String> encryptedString10 = new LazyString<String>("rez+CiwsX6065xfzWt80T2aryCT7LPCaw2U2Yn44AW3GSK4=", 0);
    public static final LazyString<String> encryptedString11 = new LazyString<String>("dJJkPvVSxZnjmZnpncilcbyoYxEtXmo=", 0);
    public static final LazyString<String> encryptedString12 = new LazyString<String>("sUm8/zCJHVgmQkE5OwZUnFsMquDIpYU=", 0);
    public static final LazyString<String> encryptedString13 = new LazyString<String>("V0dsldaHzTLATIBf0HuoxsgzSqcXi2IWAcXl/ZiG0PUg/CLECB6oUw==", 0);
    public static final LazyString<String> encryptedString14 = new LazyString<String>("KIfBaKlHYM+/jCSkjfUCJ+Ow5Vp7XoHoewgATsp5BA==", 0);
    public static final LazyString<String> encryptedString15 = new LazyString<String>("bjUR/e/1sFr5Pso30krZraVLLdN86xljOKuYi6vy64Eek0atJDj/PPlRkAfZCd+1tEEp6Cw=", 0);
    public static final LazyString<String> encryptedString16 = new LazyString<String>("KXI8PKiynZu+edL9gk7VeeAMDBlUrDKuYan0Sfqow0ZKzWdmJCj06qJZ", 0);
    public static final LazyString<String> encryptedString17 = new LazyString<String>("wmRtWUOkzP5Vb72DaB24CRgQSnyU7WzbjPerLQurkD6pwD1HnSy/i04B77M=", 0);
    public static final LazyString<String> encryptedString18 = new LazyString<String>("ND0hwLX9gGejNvkankrij/xEUvJj5zFYYLXt5vL60r4WtXebenvEB6FfsyqjRO+V+UMG+Q==", 0);
    public static final LazyString<String> encryptedString19 = new LazyString<String>("GPO6cJkzG9eP+G28tIp0O+OBn1lJP4niQX1hH8w/BhF/W+EnQ7t/8q+0GN+5nWU/1Q==", 0);
    public static final LazyString<String> encryptedString20 = new LazyString<String>("LlTtjK+UTCu5XzhAgi0jx9UmyKV/mN4ed9o24/qYUe1J66bAbRwoDqs+cHCPcmA=", 0);
    public static final LazyString<String> encryptedString21 = new LazyString<String>("vqcjNj9ngpEprM6ZO9j6f3fRBB/jYGO16zfvXj57zAXRBW57+uTl", 0);
    public static final LazyString<String> encryptedString22 = new LazyString<String>("yQjE80jIZVReAyw/eGcdvBt65ZOL081ykocI1QLYIcCltpah", 0);
    public static final LazyString<String> encryptedString23 = new LazyString<String>("NM8mHLUPh7ujxMzWgqHkTquvHTVqA2aZa1Xrc/odmkFwRyICPJE=", 0);
    public static final LazyString<String> encryptedString24 = new LazyString<String>("95i5FnZYGLFgk2DcS+dxRjzmhTjlRrGIoQYwYDZfVmybNKdJucFxwnXnIfZdpGBZI+qE", 0);
    public static final LazyString<String> encryptedString25 = new LazyString<String>("hrXQRAd1ceMRvgWOMNsSFhnV623YeZDX2TgQIUMgJzL9Xp4bwupRhRfbQL8rxhM=", 0);
    public static final LazyString<String> encryptedString26 = new LazyString<String>("FQCFiJTAJC+CC1JCo25H2opgvqFLzMUcWohY4djQa7t8rsKWSExNWNZoBmKwaEHHxA==", 0);
    public static final LazyString<String> encryptedString27 = new LazyString<String>("i3R/dgq03tEcf7KUGySBdl8GVUXNsm3kkf+3CUeuggGp0ig71TCws0gZ/JYiSLAzUwpCFti+a+jH7qIZRK/DF+zMMSfIKrs=", 0);
    public static final LazyString<String> encryptedString28 = new LazyString<String>("56QmB2Zkh6Bwr//NW9vuVyzaGin5LSCRtDPqZWdl1TSGAHVJpuzzwCTOtPxKzupTMdwb", 0);
    public static final LazyString<String> encryptedString29 = new LazyString<String>("afNF3Ogz5Hv++KgVzIaEiaSBNvU1ekdONGGCm6oysLkKTBKNKuTE", 0);
    public static final LazyString<String> encryptedString30 = new LazyString<String>("sJl9xjFZ3GEnkp8IF/G5kG76R+nsEHtQ4w6xpCoM", 0);
    public static final LazyString<String> encryptedString31 = new LazyString<String>("EPd9R5E33OCH/J+YvYXwBMeBQGBHfnvRQ2CxJYpi", 0);
    public static final LazyString<String> encryptedString32 = new LazyString<String>("25hLoVpY6gZMk6N+durG9wH9cYeAUkoiiAyMhx1Mvt68N0+/", 0);
    public static final LazyString<String> encryptedString33 = new LazyString<String>("iY+xEghPELUehFjbLPpwR0T9wjvVBqWX0hprdUpORG7lfq8=", 0);
    public static final LazyString<String> encryptedString34 = new LazyString<String>("E4DiP5JAQ5iEiwT2tvUjat7ykRZPCeSnWxwkTZNFF0Iraw==", 0);
    public static final LazyString<String> encryptedString35 = new LazyString<String>("RRRaAMTU+6fSH43L5GmUVJN1aDQe013XG4qFb4bE5ncyukRKBxmSzNB+x+blKJxFgw==", 0);
    public static final LazyString<String> encryptedString36 = new LazyString<String>("w5QmCkJUh61Un/LDZuHnXw7mVT6eHSSYngbhLAJUznGkMWxdjdjzzUS/selo/7EK", 0);
    public static final LazyString<String> encryptedString37 = new LazyString<String>("39EsEF4RjbdI2u7ceqPvXxTmDyKCGymCgQrkYwsM33G0YHNam5Pjkkuzqfd0uPUQAeYbNZsRL4LFRfJ4GhY=", 0);
    public static final LazyString<String> encryptedString38 = new LazyString<String>("SqgV/MtotFvdo6kj69rctZvYEs4ZbwZqEyfVlYQ94Y47Q0arFPbdMM6DhQHpwdW5m8s1nBZkFm4DIN2Ikz39gGgASrAV/JQx3NfEEvvA0LOH1jzdDGgaZQ==", 0);
    public static final LazyString<String> encryptedString39 = new LazyString<String>("3pXTWF9Vcv9Jnjubde4XFkHk4XGAWdeBxAsILBFSDCS4O9dG", 0);
    public static final LazyString<String> encryptedString40 = new LazyString<String>("cw9ru/LPyhzkBKl62H2ju6N+GJ0tyXwFLdStz/PPhM0DjTGlN1HqaeJh6VHZZ+i7j3lWlS7SKzw7m6HYtt4=", 0);
    public static final LazyString<String> encryptedString41 = new LazyString<String>("gfnvIgA5ToUW8iPoPYYnckqH0wyTJ+e812dmQVk4AVDgRrhyy/Q66AfSVPoAxSRwUYOcFNYi5rPCVzVBUxwaX9FXomzDuj3l", 0);
    public static final LazyString<String> encryptedString42 = new LazyString<String>("6J82nWlflzp/lOxASeL4yT7+BKmzWThKvQq/+iYKxfmEMXqDsdr2SyvwqHdf7bzJd+0dtKlC", 0);
    public static final LazyString<String> encryptedString43 = new LazyString<String>("o7qcaCJ6Pc80sU2BCNRWJ2j9pkaxY5XxzDFRD3dqVBTKFMx24/5OuSnfCg==", 0);
    public static final LazyString<String> encryptedString44 = new LazyString<String>("u1c9WjqXnP0sXNeWHiX+FXBgHnv7jTiN8cX6CWuGwD3cyGwP8xQ=", 0);
    public static final LazyString<String> encryptedString45 = new LazyString<String>("JyqQ+abqMV6wIVE1glhTtuwdoNF07ZdrPaFQkafoZZ5NjtuzKmYRP6FHAAOPQh29/Uuq2nCjn3lztEs=", 0);
    public static final LazyString<String> encryptedString46 = new LazyString<String>("PEaVPb2GNJqrTUnQnT1Rc8IkshVrgYGjZdxIXvi1ZUFJrdlmcg5d6bopRNyNNlQ98TS1DWGBhq8=", 0);
    public static final LazyString<String> encryptedString47 = new LazyString<String>("msmH1xsJJnANwngLG5Z/pWyKjcjtMrVv8g==", 0);
    public static final LazyString<String> encryptedString48 = new LazyString<String>("tJL8CTVSXa4jmQ7lGO0=", 0);
    public static final LazyString<String> encryptedString49 = new LazyString<String>("6y3wqmrtUQ18JgJGR0M=", 0);
    public static final LazyString<String> encryptedString50 = new LazyString<String>("wWT6t0CkWxBWbwhRdhs=", 0);
    public static final LazyString<String> encryptedString51 = new LazyString<String>("ZDNYAOXz+afzOKrqw18=", 0);
    public static final LazyString<String> encryptedString52 = new LazyString<String>("XMt9o90L3ATLwI9D/bo=", 0);
    public static final LazyString<String> encryptedString53 = new LazyString<String>("Tw/V/s7PdFnYBCce+Gc=", 0);
    public static final LazyString<String> encryptedString54 = new LazyString<String>("2tr8hFsaXSNN0Q54caU=", 0);
    public static final LazyString<String> encryptedString55 = new LazyString<String>("5+U5FWYlmLJw7sq0Ew==", 0);
    public static final LazyString<String> encryptedString56 = new LazyString<String>("ZecvxOQnjmPy7N0uzI0=", 0);
    public static final LazyString<String> encryptedString57 = new LazyString<String>("hM+buQUPOh4TxGxYJrB56U8=", 0);
    public static final LazyString<String> encryptedString58 = new LazyString<String>("vlDRNz+QcJApWybdFzozZ3U=", 0);
    public static final LazyString<String> encryptedString59 = new LazyString<String>("Lbbnb6x2Rsi6vRSFjQ==", 0);
    public static final LazyString<String> encryptedString60 = new LazyString<String>("SZXJx8hVaGDenjo44g==", 0);
    public static final LazyString<String> encryptedString61 = new LazyString<String>("6bydAWh8PKZ+t27mWw==", 0);
    /**
     * The last constant; the numbering runs without gaps from 01 to 62, one field per number.
     */
    public static final LazyString<String> encryptedString62 = new LazyString<String>("sKVtCTFlzK4nro7SJviOek7xagDNQlK4yxeISlQ=", 0);
}
