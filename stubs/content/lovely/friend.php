<?xml version="1.0" encoding="UTF-8"?>
<items>
  <item>
    <id>1</id>
    <title>&lt;font color="red"&gt;True&lt;/font&gt; Friends</title>
    <description>A true friend knows the song in your heart and sings it back when you forget the words.</description>
    <link>http://content.example/lovely/friend/1</link>
  </item>
  <item>
    <id>2</id>
    <title>&amp;lt;b&amp;gt;Always&amp;lt;/b&amp;gt; There</title>
    <description>Friends are the family we choose for ourselves.</description>
    <link>http://content.example/lovely/friend/2</link>
  </item>
  <item>
    <id>3</id>
    <title>Good Times</title>
    <description>Good friends are like stars: you do not always see them, but they are always there.</description>
  </item>
</items>
