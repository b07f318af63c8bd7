package com.melravo.electricitypro;

// Capacitors, Condensadores: a topic screen like MainActivity2

public class MainActivity5 extends MainActivity2 {
}
