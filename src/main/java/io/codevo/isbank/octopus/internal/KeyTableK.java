/*
 * Fourteen package-private encrypted string constants, keyA through keyN, built once when the
 * class loads. No value can be read directly; each has to go through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableK {
  /**
   * The field type is the raw EncryptedString, so decrypt() yields an untyped value and callers
   * cast it, as other files do with (String). Every entry passes 0 as the constructor's second
   * argument, so all of them use whatever handling that argument selects in EncryptedString.
   */
  final static EncryptedString keyA = new EncryptedString<>("6bBMZskVhtp6IL01sRc0K3Cd7NzTY483pnw=", 0);
  final static EncryptedString keyB = new EncryptedString<>("B/ObVydWUeuUY2EfDxau", 0);
  final static EncryptedString keyC = new EncryptedString<>("4NhfuMB9lQRzSKXbtWxi", 0);
  final static EncryptedString keyD = new EncryptedString<>("y4T0O+shPodYFAxYnjDKKgI=", 0);
  final static EncryptedString keyE = new EncryptedString<>("2oDtdPolJ8hJEBUXjzTSaBE=", 0);
  final static EncryptedString keyF = new EncryptedString<>("TVsLem3+wcbey/MZGO8yb4A=", 0);
  final static EncryptedString keyG = new EncryptedString<>("cAAdb1Cl19PjkOASKeA=", 0);
  final static EncryptedString keyH = new EncryptedString<>("jsadMq5jV44dVmdM3H30", 0);
  final static EncryptedString keyI = new EncryptedString<>("uTPnU5mWLe8qoxhs", 0);
  final static EncryptedString keyJ = new EncryptedString<>("j9Qsu69x5gccRMn422ZO/gTlnQXhAdXrxRCGj4vFj7e3ChShb70=", 0);
  final static EncryptedString keyK = new EncryptedString<>("aqjK5EoNAFj5OB6hORykrPDMfVAEcT61LWFg10KsO7RSW+LgkolmNO5ZQJF3G6ej4YN7Rgo=", 0);
  final static EncryptedString keyL = new EncryptedString<>("QAvaHmCuEKLTmzlNEqu6XtFobeVp2CJeFMpqaBBZfgUs0vEBryJkwg==", 0);
  final static EncryptedString keyM = new EncryptedString<>("tIVRD5Qgm7MnFbNc7CIpQi2o8bWOVoJE8UrxdarT1R7PUGwNUaL1", 0);
  final static EncryptedString keyN = new EncryptedString<>("K9neogt8FB64STj8eV+n5bzccR4KHSHzZRRfyTiNb79aBv0=", 0);
}
